/*
 * Passes ItemList reads, saves and deletes through to ItemListRepository and maps entities to
 * ItemListDTOs field by field. Entity lookups return null for an unknown id, while DTO lookups
 * return an empty Optional.
 */
package ttc.driver.service;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.ItemListDTO;
import ttc.driver.entity.ItemList;
import ttc.driver.repository.ItemListRepository;

@Service
public class ItemListService {

    private final ItemListRepository itemListRepository;

    @Autowired
    public ItemListService(ItemListRepository itemListRepository) {
        this.itemListRepository = itemListRepository;
    }

    public List<ItemListDTO> getAllItemLists() {
        return itemListRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    public Optional<ItemListDTO> getItemListDTOById(Long id) {
        return itemListRepository.findById(id).map(this::convertToDTO);
    }

    public ItemList getItemListById(Long id) {
        return itemListRepository.findById(id).orElse(null);
    }

    public ItemList saveItemList(ItemList itemList) {
        return itemListRepository.save(itemList);
    }

    public void deleteItemList(Long id) {
        itemListRepository.deleteById(id);
    }


    /**
     * Copies the id and the pct, papers, gbottles, books and clothes values unchanged. It reads no
     * related entity, so unlike the other mappers it needs no linked objects to be present.
     */
    public ItemListDTO convertToDTO(ItemList itemList) {
        ItemListDTO itemListDTO = new ItemListDTO();
        itemListDTO.setId(itemList.getId());
        itemListDTO.setPct(itemList.getPct());
        itemListDTO.setPapers(itemList.getPapers());
        itemListDTO.setGbottles(itemList.getGbottles());
        itemListDTO.setBooks(itemList.getBooks());
        itemListDTO.setClothes(itemList.getClothes());
        return itemListDTO;
    }


}
