/*
 * Gives list, lookup, save and delete access to skip reasons through a repository injected by the
 * constructor. Listing and saving return entities, whereas lookup by id returns an Optional DTO
 * built by convertToDTO, which copies only the id and the reason.
 */
package ttc.driver.service;

import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Service;

import ttc.driver.dto.SkipReasonDTO;
import ttc.driver.entity.SkipReason;
import ttc.driver.repository.SkipReasonRepository;

@Service
public class SkipReasonService {
    /**
     * Set once in the constructor, so Spring must supply it at construction and it cannot be
     * swapped later.
     */
    private final SkipReasonRepository skipReasonRepository;

    public SkipReasonService(SkipReasonRepository skipReasonRepository) {
        this.skipReasonRepository = skipReasonRepository;
    }

    public List<SkipReason> getAllSkipReasons() {
        return skipReasonRepository.findAll();
    }

    public Optional<SkipReasonDTO> getSkipReasonById(Long id) {
        return skipReasonRepository.findById(id)
                .map(this::convertToDTO);  // Map entity to DTO if it exists and return as Optional
    }

    public SkipReason saveSkipReason(SkipReason skipReason) {
        return skipReasonRepository.save(skipReason);
    }

    public void deleteSkipReason(Long id) {
        skipReasonRepository.deleteById(id);
    }

    private SkipReasonDTO convertToDTO(SkipReason skipReason) {
        SkipReasonDTO skipReasonDTO = new SkipReasonDTO();
        skipReasonDTO.setId(skipReason.getId());
        skipReasonDTO.setReason(skipReason.getReason());

        return skipReasonDTO;
    }
}
