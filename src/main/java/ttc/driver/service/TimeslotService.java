/*
 * Reads timeslots from TimeslotRepository and returns them as TimeslotDTOs.
 */
package ttc.driver.service;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.TimeslotDTO;
import ttc.driver.entity.Timeslot;
import ttc.driver.repository.TimeslotRepository;

@Service
public class TimeslotService {

    private final TimeslotRepository timeslotRepository;

    @Autowired
    public TimeslotService(TimeslotRepository timeslotRepository) {
        this.timeslotRepository = timeslotRepository;
    }

    /**
     * Maps the repository's Optional, so an unknown id gives Optional.empty() and never null.
     */
    public Optional<TimeslotDTO> getTimeslotById(Long id) {
        return timeslotRepository.findById(id).map(this::convertToDTO);
    }

    /**
     * Copies only the id and the date. Any other field the entity has is left unset on the DTO.
     */
    private TimeslotDTO convertToDTO(Timeslot timeslot) {
        TimeslotDTO timeslotDTO = new TimeslotDTO();
        timeslotDTO.setId(timeslot.getId());
        timeslotDTO.setDate(timeslot.getDate());
        return timeslotDTO;
    }
}
